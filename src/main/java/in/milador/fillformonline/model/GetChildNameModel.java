/*
 * Two getters over fields that no constructor or setter assigns, so both start null.
 */
package in.milador.fillformonline.model;

public class GetChildNameModel {
    private String ExamName,UserName;

    public String getExamName() {
        return ExamName;
    }

    public String getUserName() {
        return UserName;
    }
}
