/*
 * Pairs a String request id with an exam name, cyber name and generated link that are held as
 * plain Object values.
 */
package in.milador.fillformonline.model;

public class HomeRequestListModel {

    private String requestId;
    private Object examname,cybername,generatedLink;

    public HomeRequestListModel(String requestId, Object examname, Object cybername, Object generatedLink ) {
        this.requestId = requestId;
        this.examname = examname;
        this.cybername = cybername;
        this.generatedLink = generatedLink;
    }

    /**
     * The Object getters return whatever was passed in, possibly null, so callers must cast or
     * call toString themselves.
     */
    public Object getCybername() {
        return cybername;
    }

    public Object getExamname() {
        return examname;
    }

    public Object getGeneratedLink() {
        return generatedLink;
    }

    public String getRequestId() {
        return requestId;
    }
}
