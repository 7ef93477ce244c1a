package callbacks;

/**
 * acceptedby.AcceptedByListener under the name TotalReqDetailActivity implements.
 */
public interface AcceptedByListener extends acceptedby.AcceptedByListener {
}
