package in.milador.fillformonline.model;

import o6.l_2;

public class CyberHomeModel {
    private String uid,UserName,ExamName,Usercat;
    private l_2 TimeStamp;

    /**
     * Parameter order differs from field order: uid, timestamp, exam name, user name, user
     * category. Any two of the four Strings can be swapped without a compile error.
     */
    public CyberHomeModel(String uid, l_2 timeStamp, String examName, String userName, String userCat) {
        this.uid = uid;
        TimeStamp = timeStamp;
        ExamName = examName;

        UserName=userName;
        Usercat = userCat;
    }

    public String getExamName() {
        return ExamName;
    }

    public l_2 getTimeStamp() {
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
