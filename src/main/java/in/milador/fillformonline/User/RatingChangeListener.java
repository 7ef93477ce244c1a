/*
 * Updates a label whenever the rating bar changes, showing one of five scale strings for ratings
 * from 1 to 5 and clearing the label for anything else.
 */
package in.milador.fillformonline.User;

import android.widget.RatingBar;
import android.widget.TextView;

import in.milador.fillformonline.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final TextView scaleText;

    public RatingChangeListener(TextView scaleText) {
        this.scaleText = scaleText;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        scaleText.setText(String.valueOf(rating));
        // The cast truncates, so 3.5 stars picks case 3 and 0.5 falls to default; the number
        // written just above is always replaced by one of these branches.
        switch ((int) ratingBar.getRating()) {
            case 1:
                scaleText.setText(R.string.user_rating_scale1);
                break;
            case 2:
                scaleText.setText(R.string.user_rating_scale2);
                break;
            case 3:
                scaleText.setText(R.string.user_rating_scale3);
                break;
            case 4:
                scaleText.setText(R.string.user_rating_scale4);
                break;
            case 5:
                scaleText.setText(R.string.user_rating_scale5);
                break;
            default:
                scaleText.setText("");
        }
    }
}
