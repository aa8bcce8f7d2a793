/*
 * Sends Binder transactions to a remote IBinder. Callers build a request with z0, which writes the
 * interface token, fill it, then pass it with a transaction code to p3, P0 or M0, each of which
 * recycles the request.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zaa(IBinder binder, String descriptorIn) {
        remote = binder;
        descriptor = descriptorIn;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    protected final Parcel z0() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    protected final void p3(int interfaceId, Parcel request) {
        try {
            try {
                // Flag 1 makes the call one-way, so no reply Parcel is passed.
                remote.transact(interfaceId, request, null, 1);
            } finally {
                request.recycle();
            }
        } catch (Throwable thrown) {
            // Checked failures such as RemoteException leave unchecked, so p3 declares no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    protected final void P0(int interfaceId, Parcel request) throws RemoteException {
        Parcel response = Parcel.obtain();

        try {
            remote.transact(interfaceId, request, response, 0);
            // Rethrows any exception the remote side wrote into the reply.
            response.readException();
        } finally {
            request.recycle();
            response.recycle();
        }
    }

    /**
     * The caller owns the returned reply and must recycle it; on failure it is recycled here.
     */
    protected final Parcel M0(int interfaceId, Parcel request) throws RemoteException {
        Parcel response = Parcel.obtain();

        try {
            remote.transact(interfaceId, request, response, 0);
            response.readException();
        } catch (RuntimeException | RemoteException e) {
            response.recycle();
            throw e;
        } finally {
            request.recycle();
        }

        return response;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
