/*
 * Holds a user's id, name, category, exam name and Firebase Timestamp, all fixed at construction
 * and read through getters.
 */
package in.milador.fillformonline.model;

import com.google.firebase.Timestamp;

public class CyberHomeModel {
    private String uid,UserName,ExamName,Usercat;
    private Timestamp TimeStamp;

    /**
     * Takes timeStamp second and examName before userName, so positional arguments must follow
     * this order.
     */
    public CyberHomeModel(String uid, Timestamp timeStamp, String examName, String userName, String userCat) {
        this.uid = uid;
        TimeStamp = timeStamp;
        ExamName = examName;

        UserName=userName;
        Usercat = userCat;
    }

    public String getExamName() {
        return ExamName;
    }

    public Timestamp getTimeStamp() {
        return TimeStamp;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUsercat() {
        return Usercat;
    }

}
