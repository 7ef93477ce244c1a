/*
 * Holds one request's generated link, user id, status, cyber name, request id and exam name, all
 * set together by the six-argument constructor.
 */
package in.milador.fillformonline.model;

public class GetAlertDialogDataModel {
    private String GenerateLink, uid, Status, CyberName, RequestId, Examname;


    /**
     * Leaves all six fields null.
     */
    public GetAlertDialogDataModel() {
    }

    /**
     * The argument order (link, uid, status, cyberName, requestId, examName) differs from the
     * field list, so match it by position.
     */
    public GetAlertDialogDataModel(String generateLink, String uid,
                                   String status, String cyberName, String requestId,
                                   String examName) {
        GenerateLink = generateLink;
        RequestId = requestId;
        Status = status;
        CyberName = cyberName;
        this.uid = uid;
        this.Examname = examName;
    }

    public String getCyberName() {
        return CyberName;
    }

    public String getExamname() {
        return Examname;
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

    public String getUid() {
        return uid;
    }

}
