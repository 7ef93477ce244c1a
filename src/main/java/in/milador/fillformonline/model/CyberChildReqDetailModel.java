/*
 * Holds a child request's generated link, request id and status, set once in the constructor and
 * then only read.
 */
package in.milador.fillformonline.model;

public class CyberChildReqDetailModel {
    private String GenerateLink,RequestId,Status;

    /**
     * Leaves every field null, with no setter to change it.
     */
    public CyberChildReqDetailModel() {

    }

    public CyberChildReqDetailModel(String generateLink, String requestId, String status) {
        GenerateLink = generateLink;
        RequestId = requestId;
        Status = status;
    }

    public String getGenerateLink() {
        return GenerateLink;
    }

    public String getRequestId() {
        return RequestId;
    }

    public String getStatus() {
        return Status;
    }
}
