/*
 * Lists CyberListModel entries through data binding, showing each name and city and giving each
 * row's detail button a DispatchClickListener. That listener holds this adapter, the row position
 * and the signed-in user's uid. On a click it reads the row back from items and starts the detail
 * screen from the activity stored in listener.
 */
package app.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.CyberListModel;

import app.binding.CyberListItemBinding;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public final class CyberListAdapter extends RecyclerView.Adapter {
    public ArrayList<CyberListModel> items;
    public AppCompatActivity listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = CyberListItemBinding.LAYOUT_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Inflates item_cyber_list through the data-binding internals and casts the result. The
        // layout must map to CyberListItemBinding, or the cast fails.
        CyberListItemBinding binding = (CyberListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cyber_list, parent, false);
        return new CyberListHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CyberListAdapter.CyberListHolder viewHolder = (CyberListAdapter.CyberListHolder) holder;
        items.get(position);
        viewHolder.binding.cyberName.setText(items.get(position).getCyberName());
        viewHolder.binding.cyberCity.setText(items.get(position).getCybercity());
        // This bind needs currentUser to be non-null, otherwise the getUid() call throws.
        String uid = FirebaseAuth.getInstance().currentUser.getUid();
        Log.e("TAG342", "onBindViewHolder: " + uid);
        viewHolder.binding.detailButton.setOnClickListener(new DispatchClickListener(this, position, uid));
    }

    @Override
    public final long getItemId(int position) {
        // Each row's id is its position, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position has its own view type, so RecyclerView reuses a holder only at the
        // position it was made for. Every new position inflates its own layout.
        return position;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public CyberListAdapter(ArrayList<CyberListModel> mList, AppCompatActivity listener) {
        super();
        items = mList;
        this.listener = listener;
        new ArrayList();
        new ArrayList();
    }

    public final class CyberListHolder extends RecyclerView.ViewHolder {
        public final CyberListItemBinding binding;

        public CyberListHolder(CyberListItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
