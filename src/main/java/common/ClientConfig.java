package common;

/**
 * What a client is built for: the account it acts for.
 */
public final class ClientConfig {
    private final String accountName;

    public ClientConfig(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }
}
