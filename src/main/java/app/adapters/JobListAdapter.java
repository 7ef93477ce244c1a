/*
 * Binds a list of class_UserData records to expandable job rows. JobViewHolder looks up the row
 * views and attaches its click handlers once, when the row is created; onBindViewHolder then fills
 * the text, hides the views whose fields are null, and shows or hides the expanded section from
 * the item's own flag. The save icon's state comes from the Realtime Database node
 * Admin/SavedGovtJob/<position>. JobSaveStateListener checks that node for the signed-in user's
 * uid, and the save button gets a SaveJobClickListener with the same uid. Taps on more info, fill
 * and share go to JobActionListener, and only when one is set.
 */
package app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.R;

import java.util.List;

import com.google.firebase.database.FirebaseDatabase;

public final class JobListAdapter extends RecyclerView.Adapter {
    /**
     * Rows read their item by adapter position, and the expand flag is kept on the item, so it
     * survives view recycling.
     */
    public List<class_UserData> items;
    public Context context;
    /**
     * Receiver for the three row actions; each handler checks it for null, so with none set those
     * taps do nothing.
     */
    public JobActionListener listener;

    public interface JobActionListener {
        void onMoreInfoClicked(String jobName);
        void onFillClicked(String jobMobile);
        void onShareClicked(String jobLink);
    }

    public JobListAdapter(Context context, List<class_UserData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies the layout params from the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_jobs, parent, false);
        return new JobViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final JobViewHolder jobHolder = (JobViewHolder) holder;

        class_UserData item = items.get(position);
        String name = item.getName();
        String mobile = item.getMobile();
        String email = item.getEmail();
        String date = item.getDateTime();
        String formname = item.getFormname();
        String remarks = item.getFormremarks();
        // The signed-in user's uid is the child key looked up under the job's node to decide
        // whether this job counts as saved.
        String userid = FirebaseAuth.getInstance().currentUser.getUid();


        // Because the state lives on the item rather than the holder, a recycled holder takes the
        // expansion of whichever item it is now bound to.
        Boolean expand = items.get(position).isExpanded();
        jobHolder.expandableLayout.setVisibility(expand ? View.VISIBLE : View.GONE);


        // A recycled row shows again the views that an earlier item's missing fields hid.
        if (name != null) {
            jobHolder.nameText.setText(name);
            jobHolder.nameText.setVisibility(View.VISIBLE);
        } else jobHolder.nameText.setVisibility(View.GONE);
        if (mobile != null) {
            jobHolder.mobileText.setText(mobile);
            jobHolder.mobileText.setVisibility(View.VISIBLE);
        } else jobHolder.mobileText.setVisibility(View.GONE);
        if (email != null) {
            jobHolder.emailText.setText(email);
            jobHolder.emailText.setVisibility(View.VISIBLE);
            jobHolder.emailLayout.setVisibility(View.VISIBLE);
        } else {
            jobHolder.emailText.setVisibility(View.GONE);
            jobHolder.emailLayout.setVisibility(View.GONE);
        }
        if (date != null) {
            jobHolder.dateText.setText(date);
            jobHolder.dateText.setVisibility(View.VISIBLE);
            jobHolder.dateLayout.setVisibility(View.VISIBLE);
        } else {
            jobHolder.dateText.setVisibility(View.GONE);
            jobHolder.dateLayout.setVisibility(View.GONE);
        }
        // The form name is appended to the bold prompt as HTML, so any markup inside formname is
        // rendered rather than shown as text.
        jobHolder.formnameText.setText(Html.fromHtml("<b>Click on link below to Apply from official website\n</b>" + formname));

        // The database node is picked by adapter position, so positions must follow the order in
        // which jobs are stored under SavedGovtJob; the listener updates the icon on every change
        // under that node.
        FirebaseDatabase.getInstance().getReference().child("Admin").child("SavedGovtJob").child(String.valueOf(position)).addValueEventListener(new JobSaveStateListener(jobHolder, userid));

        // A new handler is made on every bind, so the position, holder and uid it holds match the
        // item just bound.
        jobHolder.saveButton.setOnClickListener(new SaveJobClickListener(this, position, jobHolder, userid));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class JobViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, mobileText, dateText, emailText, formnameText, moreInfoText, fillByUsText;
        public ImageButton saveButton, shareButton;
        public LinearLayout expandableLayout, dateLayout, touchLayout, emailLayout;

        /**
         * Handlers set here read getAdapterPosition() when tapped, so they follow the row's
         * current place rather than the position it had when first bound.
         */
        public JobViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.texttitle);
            mobileText = itemView.findViewById(R.id.textdesc);
            emailText = itemView.findViewById(R.id.textformregdate);
            dateText = itemView.findViewById(R.id.textexamdate);
            formnameText = itemView.findViewById(R.id.textoffweb);
            moreInfoText = itemView.findViewById(R.id.tv_moreinfo);
            fillByUsText = itemView.findViewById(R.id.tv_fillbyus);
            saveButton = itemView.findViewById(R.id.ib_save);
            shareButton = itemView.findViewById(R.id.ib_share);
            expandableLayout = itemView.findViewById(R.id.expandableLL);
            touchLayout = itemView.findViewById(R.id.touchll);

            emailLayout = itemView.findViewById(R.id.ll1);
            dateLayout = itemView.findViewById(R.id.ll3);
            LinearLayout formremarksLayout = itemView.findViewById(R.id.ll4);

            // Default state until the database callback arrives; JobSaveStateListener then
            // switches the tag between save and save_hover, so the tag records which icon is
            // shown.
            saveButton.setTag("save");

            touchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    class_UserData item = getAdapter().items.get(getAdapterPosition());
                    // Flipping the flag and asking for a rebind of only this row makes
                    // onBindViewHolder show or hide expandableLayout.
                    item.setExpanded(!item.isExpanded()); // To handle state change
                    getAdapter().mObservable.notifyItemChanged(getAdapterPosition());
                }
            });
            moreInfoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapter().listener != null) {
                        int position = getAdapterPosition();
                        String sJobName = getAdapter().items.get(getAdapterPosition()).getName();
                        // getAdapterPosition() gives NO_POSITION while the row is being removed or
                        // before layout has caught up, and then the callback is skipped.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onMoreInfoClicked(sJobName);
                        }
                    }
                }
            });
            fillByUsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapter().listener != null) {
                        int position = getAdapterPosition();
                        String sJobName = nameText.getText().toString();
                        // The mobile number passed on is taken from the text shown in the row, not
                        // from the item.
                        String sJobMobile = mobileText.getText().toString();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onFillClicked(sJobMobile);
                        }
                    }
                }
            });
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapter().listener != null) {
                        int position = getAdapterPosition();
                        // The item's form name is what gets shared as the link.
                        String sJobLink = getAdapter().items.get(getAdapterPosition()).getFormname();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onShareClicked(sJobLink);
                        }
                    }
                }
            });

        }

        /**
         * Lets the handlers in this holder reach the enclosing adapter's items and listener.
         */
        final JobListAdapter getAdapter() {
            return JobListAdapter.this;
        }
    }
}
