/*
 * Wraps a single description string, set once by the constructor and only read afterwards.
 */
package in.milador.fillformonline.model;

public class CyberReqDetailModel {

    private String description;

    public CyberReqDetailModel(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
