/*
 * Feeds a two-level expandable list: group titles come from an ordered list of names, and each
 * group's child rows come from the map entry keyed by that name. Every child lookup goes through
 * the group name, so each name in the list needs a map entry; otherwise getChild and
 * getChildrenCount throw NullPointerException from requireNonNull. Row views are reused when the
 * list passes one back and are inflated fresh otherwise.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import in.milador.fillformonline.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CategoryExpandableAdapter extends BaseExpandableListAdapter {

    public Activity activity;
    public Map<String, List<String>> childMap;
    public List<String> groupNames;

    public CategoryExpandableAdapter(Activity activity, List<String> groupNames, Map<String, List<String>> childMap) {
        this.activity = activity;
        this.childMap = childMap;
        this.groupNames = groupNames;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        List<String> list = this.childMap.get(this.groupNames.get(groupPosition));
        Objects.requireNonNull(list);
        return list.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // A child's id is its position, which is unique only within its group.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View rowView;
        String childText = (String) getChild(groupPosition, childPosition);
        LayoutInflater inflater = this.activity.getLayoutInflater();
        if (convertView == null) {
            // Inflated with no parent, so layout params declared on the child layout's root are
            // not applied.
            rowView = inflater.inflate(R.layout.expandlv_child_item, null);
        } else {
            rowView = convertView;
        }
        ((TextView) rowView.findViewById(R.id.textChild)).setText(childText);
        return rowView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        List<String> list = this.childMap.get(this.groupNames.get(groupPosition));
        Objects.requireNonNull(list);
        return list.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groupNames.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.groupNames.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // A group's id is its position in groupNames.
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View rowView;
        String groupName = (String) getGroup(groupPosition);
        if (convertView == null) {
            // Uses the activity's layout_inflater system service; a recycled convertView skips
            // inflation entirely.
            rowView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.expandlv_parent_item, null);
        } else {
            rowView = convertView;
        }
        ((TextView) rowView.findViewById(R.id.textParent)).setText(groupName);
        return rowView;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so child clicks reach the list's click listener.
        return true;
    }
}
