/*
 * Wraps one child key string, set by the constructor and never changed afterwards.
 */
package in.milador.fillformonline.model;

public class UserChildKeyModel {
    private String childkey;

    public UserChildKeyModel(String childkey) {
        this.childkey = childkey;
    }

    public String getChildkey() {
        return childkey;
    }
}
