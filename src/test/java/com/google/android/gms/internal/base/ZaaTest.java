/*
 * Checks that calls made through a zaa subclass reach a local Binder with the right code, flags
 * and argument, and that a wrong descriptor is refused. Remote acts as the receiving side: it
 * enforces DESCRIPTOR, logs each call and, when a reply is expected, answers with the code times
 * ten. Proxy wraps one one-way call and one two-way call so the test can compare the log with the
 * expected order.
 */
package com.google.android.gms.internal.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZaaTest {
    private static final String DESCRIPTOR = "com.example.IRemote";

    /** A remote side that checks the token and records each call's code, flags and argument. */
    private static class Remote extends Binder {
        /**
         * Each entry is "code/flags/argument", appended in the order the transactions arrive.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws SecurityException when the caller's token differs from
            // DESCRIPTOR, which the second test relies on.
            data.enforceInterface(DESCRIPTOR);
            calls.add(code + "/" + flags + "/" + data.readString());
            if (reply != null) {
                reply.writeNoException();
                // Code times ten lets the two-way call check its reply: code 5 gives 50.
                reply.writeInt(code * 10);
            }
            return true;
        }
    }

    private static class Proxy extends zaa {
        Proxy(Remote remote) {
            super(remote, DESCRIPTOR);
        }

        void oneWay(int code, String argument) {
            Parcel request = z0();
            request.writeString(argument);
            p3(code, request);
        }

        int twoWay(int code, String argument) throws Exception {
            Parcel request = z0();
            request.writeString(argument);
            Parcel reply = M0(code, request);
            int result = reply.readInt();
            reply.recycle();
            return result;
        }
    }

    @Test
    public void transactionsReachTheRemoteMethodTheyName() throws Exception {
        Remote remote = new Remote();
        Proxy proxy = new Proxy(remote);
        proxy.oneWay(7, "a");
        assertEquals(50, proxy.twoWay(5, "b"));
        // The one-way call arrives with flags 1, Binder's FLAG_ONEWAY, and the two-way call with
        // 0; the list keeps their order.
        assertEquals(List.of("7/1/a", "5/0/b"), remote.calls);
    }

    @Test(expected = SecurityException.class)
    public void aWrongTokenIsRefusedByTheRemoteSide() throws Exception {
        // A zaa built with another descriptor fails the Remote's token check, so the test expects
        // the resulting SecurityException.
        zaa other = new zaa(new Remote(), "other.Descriptor");
        Parcel request = other.z0();
        other.M0(1, request);
    }
}
