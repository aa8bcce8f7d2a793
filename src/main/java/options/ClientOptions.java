/*
 * Holds an immutable set of client settings assembled through a mutable Builder. Callers chain
 * with-calls on a Builder, each returning the same builder, then call build, which passes the
 * builder to a private constructor that copies every field out through the Builder's static
 * accessors. Values are copied as set, so zero or negative counts and a null policy reach the
 * options unchanged.
 */
package options;

import theme.ColorScheme;

public final class ClientOptions {
    private final boolean enabled;
    private final int retryCount;
    private final boolean exclusive;
    private final int poolSize;
    private final ColorScheme policy;
    private final boolean strict;
    private final boolean logging;
    private final int timeoutMs;
    private final int version;

    /**
     * Each build makes a snapshot: changing the builder later does not affect options already
     * built, though the policy object itself is shared by reference.
     */
    private ClientOptions(Builder builder) {
        enabled = Builder.isEnabled(builder);
        retryCount = Builder.getRetryCount(builder);
        exclusive = Builder.isExclusive(builder);
        poolSize = Builder.getPoolSize(builder);
        policy = Builder.getPolicy(builder);
        strict = Builder.isStrict(builder);
        logging = Builder.isLogging(builder);
        timeoutMs = Builder.getTimeoutMs(builder);
        version = Builder.getVersion(builder);
    }

    public int getPoolSize() {
        return poolSize;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public ColorScheme getPolicy() {
        return policy;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final int getTimeoutMs() {
        return timeoutMs;
    }

    public final boolean isLogging() {
        return logging;
    }

    public final boolean isStrict() {
        return strict;
    }

    public final int getVersion() {
        return version;
    }

    public static final class Builder {
        /**
         * Defaults when no with-call sets them: disabled, no retries, not exclusive, a pool of
         * one, no policy, not strict, no logging, a timeout of 0 and version 1.
         */
        private boolean enabled = false;
        private int retryCount = 0;
        private boolean exclusive = false;
        private int poolSize = 1;
        private ColorScheme policy;
        private boolean strict = false;
        private boolean logging = false;
        private int timeoutMs = 0;
        private int version = 1;

        /**
         * These package-private static readers let the outer constructor pull values out of a
         * builder; they read fields directly with no defaulting.
         */
        static int getPoolSize(Builder builder) {
            return builder.poolSize;
        }

        static int getTimeoutMs(Builder builder) {
            return builder.timeoutMs;
        }

        static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        static ColorScheme getPolicy(Builder builder) {
            return builder.policy;
        }

        static boolean isLogging(Builder builder) {
            return builder.logging;
        }

        static boolean isExclusive(Builder builder) {
            return builder.exclusive;
        }

        static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        static boolean isStrict(Builder builder) {
            return builder.strict;
        }

        static int getVersion(Builder builder) {
            return builder.version;
        }

        /**
         * Can be called more than once; each call returns a new ClientOptions reflecting the
         * builder's state at that moment.
         */
        public ClientOptions build() {
            return new ClientOptions(this);
        }

        public Builder withPoolSize(int poolSize) {
            this.poolSize = poolSize;
            return this;
        }

        public Builder withRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder withStrict(boolean strict) {
            this.strict = strict;
            return this;
        }

        public Builder withExclusive(boolean exclusive) {
            this.exclusive = exclusive;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withPolicy(ColorScheme policy) {
            this.policy = policy;
            return this;
        }

        /**
         * Sets timeout and logging together; there is no separate setter for either, so changing
         * one needs the other passed again.
         */
        public final Builder withTimeoutAndLogging(int timeoutMs, boolean logging) {
            this.logging = logging;
            this.timeoutMs = timeoutMs;
            return this;
        }

        public final Builder withVersion(int version) {
            this.version = version;
            return this;
        }
    }
}
