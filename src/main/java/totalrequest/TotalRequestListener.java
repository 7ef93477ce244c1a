/*
 * Single-method callback that receives the TotalRequestModel of the row the user tapped.
 */
package totalrequest;

import in.milador.fillformonline.model.TotalRequestModel;

/**
 * Told when a request row of TotalRequestAdapter is tapped.
 */
public interface TotalRequestListener {
    void onRequestClick(TotalRequestModel model);
}
