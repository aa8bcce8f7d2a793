package billing;

/**
 * Posted once a billing refresh has stored the premium state.
 */
public class BillingRefreshEvent {
}
