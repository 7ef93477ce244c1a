/*
 * Plain holder whose 24 public String fields are written as one profile. The only constructor
 * takes every field in a fixed order, and since all parameters are String, two swapped arguments
 * still compile and end up stored under each other's keys.
 */
package model;

/**
 * The user's profile as stored under class_User/Profile DATA/<uid>. The field names are the stored
 * keys that user_Profile_View reads back.
 */
public class ProfileData {

    /**
     * The personal fields follow constructor order: mobileNo sits between dateofBirth and
     * nameMother, so nameMother is not next to nameFather.
     */
    public String nameProfile, nameFull, nameFather, dateofBirth, mobileNo, nameMother, sex, caste,
            religion, address_Current, address_Permanent, emailId, examCenter_Preferred;
    /**
     * The t_10, t_12 and t_Grad groups hold marks and years as text, so no numeric check or range
     * applies here.
     */
    public String t_10TotalMarks, t_10MarksObtained, t_10PassingYear;
    /**
     * Names such as t_12passingYear12 and t_GradMarksObtain are the stored keys; renaming one
     * changes the key that is written, while earlier entries keep the old key.
     */
    public String t_12SubStream, t_12TotalMarks, t_12MarksObtained, t_12passingYear12;
    public String t_GradSubStream, t_GradTotalMarks, t_GradMarksObtain, t_GradPassingYear;

    public ProfileData(String nameProfile, String nameFull, String nameFather, String dateofBirth,
                       String mobileNo, String nameMother, String sex, String caste, String religion,
                       String address_Current, String address_Permanent, String emailId,
                       String examCenter_Preferred, String t_10TotalMarks, String t_10MarksObtained,
                       String t_10PassingYear, String t_12SubStream, String t_12TotalMarks,
                       String t_12MarksObtained, String t_12passingYear12, String t_GradSubStream,
                       String t_GradTotalMarks, String t_GradMarksObtain, String t_GradPassingYear) {
        this.nameProfile = nameProfile;
        this.nameFull = nameFull;
        this.nameFather = nameFather;
        this.dateofBirth = dateofBirth;
        this.mobileNo = mobileNo;
        this.nameMother = nameMother;
        this.sex = sex;
        this.caste = caste;
        this.religion = religion;
        this.address_Current = address_Current;
        this.address_Permanent = address_Permanent;
        this.emailId = emailId;
        this.examCenter_Preferred = examCenter_Preferred;
        this.t_10TotalMarks = t_10TotalMarks;
        this.t_10MarksObtained = t_10MarksObtained;
        this.t_10PassingYear = t_10PassingYear;
        this.t_12SubStream = t_12SubStream;
        this.t_12TotalMarks = t_12TotalMarks;
        this.t_12MarksObtained = t_12MarksObtained;
        this.t_12passingYear12 = t_12passingYear12;
        this.t_GradSubStream = t_GradSubStream;
        this.t_GradTotalMarks = t_GradTotalMarks;
        this.t_GradMarksObtain = t_GradMarksObtain;
        this.t_GradPassingYear = t_GradPassingYear;
    }
}
