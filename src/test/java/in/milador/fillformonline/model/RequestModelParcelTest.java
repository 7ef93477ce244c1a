package in.milador.fillformonline.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request models travel between screens as parcels: what is written must read back the same. */
@RunWith(RobolectricTestRunner.class)
public class RequestModelParcelTest {

    private static <T extends Parcelable> T roundTrip(T model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void historyModelKeepsEveryFieldAndTheUnsetPaymentFlag() {
        RequestHistoryModel paid = new RequestHistoryModel("SSC", "r1", new o6.l_2(1700000000L, 5), "Accepted",
                "u1", "c1", "Asha", true, "Cyber One", "50", "tx9");
        RequestHistoryModel unset = new RequestHistoryModel("SSC", "r2", null, "Pending",
                "u1", null, "Asha", null, null, null, null);
        assertEquals(paid, roundTrip(paid, RequestHistoryModel.CREATOR));
        assertEquals(unset, roundTrip(unset, RequestHistoryModel.CREATOR));
    }

    @Test
    public void totalRequestModelKeepsEveryFieldAndAFalsePaymentFlag() {
        TotalRequestModel model = new TotalRequestModel("NEET", "r3", new o6.l_2(1700000100L, 0), "2",
                "u2", "Ravi", "Pending", false, "Cyber Two", "80", "tx1");
        assertEquals(model, roundTrip(model, TotalRequestModel.CREATOR));
    }
}
