/*
 * Data holder with public fields and an empty constructor, so a database mapper can build and fill
 * it. Each filled constructor sets one role's fields and leaves the other role's fields null;
 * userId is set by both.
 */
package model;

/**
 * A discussion entry in the Realtime Database: either a question (exam, question, publisher) or an
 * answer to one (answer text, who answered and when).
 */
public class AnswerModel {

    public String userAnswer, userName, userResolveDate, userId;
    public String examName, question, timeStamp, publisherName, questionKey;

    public AnswerModel() {
    }

    /**
     * The order differs from the field list: the date comes before the name here.
     */
    public AnswerModel(String userAnswer, String userResolveDate, String userName, String userId) {
        this.userAnswer = userAnswer;
        this.userResolveDate = userResolveDate;
        this.userName = userName;
        this.userId = userId;
    }

    public AnswerModel(String examName, String question, String timeStamp, String publisherName,
                       String userId, String questionKey) {
        this.examName = examName;
        this.question = question;
        this.timeStamp = timeStamp;
        this.publisherName = publisherName;
        this.userId = userId;
        this.questionKey = questionKey;
    }
}
