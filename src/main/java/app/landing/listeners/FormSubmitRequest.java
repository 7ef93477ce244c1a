package app.landing.listeners;

import in.milador.fillformonline.LandingPage.landing_EntranceExam;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A POST request (method 1) to an Apps Script web app. getParams() supplies the form fields sent with it.
 */
public final class FormSubmitRequest extends StringRequest {
    public final landing_EntranceExam exam;
    public final String category;
    public final String name;
    public final String mobile;
    public final String remarks;

    public FormSubmitRequest(landing_EntranceExam exam, Response.Listener listener, Response.ErrorListener errorListener, String name, String mobile, String remarks, String category) {
        // method 1 is POST
        super(1, "https://script.google.com/macros/s/SCRIPT_ID/exec", listener, errorListener);
        this.exam = exam;
        this.name = name;
        this.mobile = mobile;
        this.remarks = remarks;
        this.category = category;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        exam.auth.getUid();
        params.put("action", "addItem");
        params.put("Name", name);
        params.put("Mobile", mobile);
        // The email, user id and form title are read from exam when getParams() runs, not in the
        // constructor. They therefore reflect exam's values at send time.
        params.put("EmailId", exam.userEmail);
        params.put("UserID", exam.userId);
        params.put("Form_Name", exam.requestTitle);
        params.put("Form_Remarks", remarks);
        // The category gets a prefix. For example, "JEE" is sent as "Entrance_JEE".
        params.put("Category", "Entrance_" + category);
        return params;
    }
}
