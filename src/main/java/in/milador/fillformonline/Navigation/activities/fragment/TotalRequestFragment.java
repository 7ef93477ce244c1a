/*
 * Shows a radio-group list screen and loads the signed-in user's documents from the Firestore
 * "Requests" collection into it. onCreateView inflates and stores the binding. onViewCreated then
 * empties requests, calls fetchRequests with statusFilter and paymentDone false, and hands
 * radio-group changes to a RadioCheckedChangeListener that holds this fragment. fetchRequests
 * builds a filter on the "UserId" field, checks it against the filters already on the query for
 * inequality-field, order-by and operator conflicts, and attaches a RequestListBuilder as the
 * snapshot listener. getBinding must not be reached before onCreateView has run, because it throws
 * while binding is null.
 */
package in.milador.fillformonline.Navigation.activities.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.RadioListBinding;

import callbacks.ActivityResultHandler;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Filter;
import com.google.firebase.firestore.Query;

import androidx.activity.result.contract.ActivityResultContracts;

import in.milador.fillformonline.model.TotalRequestModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import listeners.RadioCheckedChangeListener;
import app.listeners.RequestListBuilder;

import com.google.firebase.firestore.FieldPath;

import com.google.firebase.firestore.core.FieldFilter;

import com.google.firebase.auth.FirebaseUser;

/**
 * Lists the signed-in user's entries in "Requests". statusFilter starts as "Pending" and is passed
 * as the type argument whenever onViewCreated runs.
 */
public final class TotalRequestFragment extends Fragment {


    /**
     * Null until onCreateView assigns it, and read through getBinding, which throws while it is
     * still null.
     */
    public RadioListBinding binding;
    /**
     * Null until onAttach stores the context it receives.
     */
    public Context context;


    /**
     * Final, so the instance initializer below assigns it once, and it wraps the same
     * AtomicReference object that the pre-attached listener receives.
     */
    public final Fragment.ResultLauncher resultLauncher;
    /**
     * Raw map that keeps insertion order; onDestroyView empties it, so entries do not carry over
     * to the next view.
     */
    public LinkedHashMap checkedItems = new LinkedHashMap();
    public String statusFilter = "Pending";
    /**
     * Emptied at the start of every onViewCreated call, before a new fetch is started.
     */
    public final ArrayList<TotalRequestModel> requests = new ArrayList<>();


    // Registers the activity result launcher while the fragment is still being constructed.
    {
        ActivityResultContracts.StartActivityForResult activityResultContract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultHandler callbackImplementation = new ActivityResultHandler(this, 20);
        Fragment.ActivityResultRegistryProvider registryProvider = new Fragment.ActivityResultRegistryProvider(this);

        // Starts empty, and both the pre-attached listener and resultLauncher are given this one
        // reference object.
        AtomicReference atomicReference = new AtomicReference();

        // Throws once state exceeds 1, so the launcher can only be built here in the instance
        // initializer and never later in the lifecycle.
        if (state > 1) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        } else {
            Fragment.OnPreAttachedListener preAttachedListener = new Fragment.OnPreAttachedListener(this, registryProvider, atomicReference, activityResultContract, callbackImplementation);
            // With state at 0 or above the listener runs at once; below 0 it is queued in onPreAttachedListeners.
            if (state >= 0) {
                preAttachedListener.onPreAttached();
            } else {
                onPreAttachedListeners.add(preAttachedListener);
            }
            // Reached only on the non-throwing path; when the exception above is thrown,
            // construction fails, so no instance ever exists with this final field unset.
            resultLauncher = new Fragment.ResultLauncher(atomicReference);
        }
    }


    /**
     * Inflates fragment_total_request without attaching it to container (the false argument),
     * stores the result in binding and returns its root view.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = (RadioListBinding) ViewDataBinding.inflateInternal(inflater,
                in.milador.fillformonline.R.layout.fragment_total_request, container, false);

        // Goes through getBinding, so a null result from inflateInternal surfaces here as an
        // IllegalStateException rather than later.
        return getBinding().root;

    }

    /**
     * Leaves binding set, so getBinding keeps returning the old binding after the view is gone;
     * only called and checkedItems change here.
     */
    @Override
    public void onDestroyView() {
        called = true;
        // checkedItems is emptied every time onDestroyView() runs.
        checkedItems.clear();

    }


    public final void fetchRequests(String type, boolean paymentDone) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // currentUser is null when nobody is signed in, and userId is then null too.
        FirebaseUser user = FirebaseAuth.getInstance().currentUser;
        String userId = user != null ? user.getUid() : null;
        Log.e("TAG++++", "getFirestoreData: " + userId);
        Query requestsRef = firestore.collection("Requests");
        // String.valueOf turns a null userId into the four-letter text "null", so with no
        // signed-in user the filter value is that text rather than null.
        String uid = String.valueOf(userId);
        FieldPath fieldPath = FieldPath.fromDotSeparatedPath("UserId");
        com.google.firebase.firestore.core.Filter parsedFilter = requestsRef.parseFilter(new Filter.UnaryFilter(fieldPath,uid));
        // The cast throws ClassCastException if parseFilter returns a filter that is not a
        // FieldFilter.
        FieldFilter filter = (FieldFilter) parsedFilter;
        List<FieldFilter> filterList = Collections.singletonList(filter);
        Query filteredQuery;
        if(filterList.isEmpty()){
             filteredQuery = requestsRef;
        }else {
            // Validates the new filter against the filters already on the query
            com.google.firebase.firestore.core.Query query = requestsRef.query;

            // Each filter is checked against the query built so far and then added to it at the
            // end of the iteration, so a later entry in filterList is also checked against earlier
            // ones.
            for(FieldFilter newFilter:filterList){
                FieldFilter.Operator operator=newFilter.operator;
                // When newFilter.isInequality() holds, its field must match query.inequalityField(). A
                // different field throws an IllegalArgumentException that names both fields.
                if(newFilter.isInequality()){
                    com.google.firebase.firestore.model.FieldPath inequalityField =query.inequalityField();
                    com.google.firebase.firestore.model.FieldPath field =newFilter.field;
                    if(inequalityField!=null&&!inequalityField.equals(field)){
                        throw new IllegalArgumentException(String.format("All where filters with an inequality" +
                                " (notEqualTo, notIn, lessThan, lessThanOrEqualTo, greaterThan, or greaterThanOrEqualTo)" +
                                " must be on the same field. But you have filters on '%s' and '%s'", inequalityField.canonicalString(), field.canonicalString()));
                    }
                    com.google.firebase.firestore.model.FieldPath firstOrderByField =query.getFirstOrderByField();
                    if(firstOrderByField!=null){
                        // Checked only when the query already has an order-by field; with no
                        // order-by there is nothing the inequality field must match.
                        requestsRef.validateOrderByFieldMatchesInequality(firstOrderByField,field);
                    }
                }
                // Read from the local query, which already holds any filters added in earlier
                // iterations of this loop.
                List<com.google.firebase.firestore.core.Filter>existingFilters =query.filters;
                FieldFilter.Operator NOTEQUAL = FieldFilter.Operator.NOT_EQUAL;
                FieldFilter.Operator IN = FieldFilter.Operator.IN;
                FieldFilter.Operator ARRAY_CONTAINS =FieldFilter.Operator.ARRAY_CONTAINS;
                FieldFilter.Operator ARRAYCONTAINSANY = FieldFilter.Operator.ARRAY_CONTAINS_ANY;
                FieldFilter.Operator NOTIN = FieldFilter.Operator.NOT_IN;
                List<FieldFilter.Operator> conflicting;
                // Ordinals follow the declaration order of FieldFilter.Operator, so reordering that
                // enum changes which case matches. For example, ordinal 3 conflicts with NOT_EQUAL
                // and NOT_IN, while the default case lists no conflicts.
                switch (operator.ordinal()) {
                    case 6:
                        conflicting = Arrays.asList(ARRAY_CONTAINS, ARRAYCONTAINSANY,NOTIN);
                        break;
                    case 7:
                        conflicting = Arrays.asList(ARRAY_CONTAINS, ARRAYCONTAINSANY, IN,NOTIN);
                        break;
                    case 3:
                        conflicting =Arrays.asList(NOTEQUAL, NOTIN);
                        break;
                    case 8:
                        conflicting = Arrays.asList(ARRAYCONTAINSANY, IN,NOTIN);
                        break;
                    case 9:
                        conflicting = Arrays.asList(ARRAY_CONTAINS, ARRAYCONTAINSANY,IN, NOTIN, NOTEQUAL);
                        break;
                    default:
                        conflicting = new ArrayList<>();
                }
                // Stays null when no existing filter uses an operator from conflicting, and then
                // neither exception below is thrown.
                FieldFilter.Operator conflictingOp = null;
                // Scans the filters of every entry in query.filters. The first operator found in
                // conflicting stops both loops.
                A:
                for(com.google.firebase.firestore.core.Filter existingFilter : existingFilters){
                    List<FieldFilter> flattenedFilters = existingFilter.getFlattenedFilters();

                    for(FieldFilter existing:flattenedFilters){
                        if (conflicting.contains(existing.operator)) {
                            conflictingOp = existing.operator;
                            break A;
                        }
                    }
                }
                if (conflictingOp != null) {

                    // The same operator found again is reported as a repeat ("more than one"); any
                    // other conflicting operator gives a message naming the text of both
                    // operators.
                    if (conflictingOp == operator) {

                        throw new IllegalArgumentException(
                                "Invalid Query. You cannot use more than one '"+
                                        operator.text+ "' filter."
                        );

                    } else {
                        throw new IllegalArgumentException(
                                "Invalid Query. You cannot use '"+ operator.text +"' filters with '"+
                                        conflictingOp.text + "' filters."
                        );

                    }
                }
                query=query.filter(newFilter);
            }
            // The result is built from requestsRef.query plus parsedFilter, not from the accumulated
            // query; the loop above only validates.
            filteredQuery = new Query(requestsRef.query.filter(parsedFilter), requestsRef.firestore);
        }
        // Adds a new listener on every call, so each onViewCreated adds one more;
        // RequestListBuilder receives the possibly null userId, paymentDone, the status type and
        // this fragment.
        filteredQuery.addSnapshotListener(new RequestListBuilder(userId,paymentDone,type,this));
    }


    /**
     * Calls super first, then keeps the given context in the context field.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Sets only the called flag and does no other work on pause.
     */
    @Override
    public void onPause() {

        called = true;

    }

    /**
     * Needs onCreateView to have stored binding, or getBinding throws at the radio-group lookup;
     * the fetch starts before the radio listener is set, so the first load uses the current
     * statusFilter with paymentDone false.
     */
    @Override
    public void onViewCreated(View view) {
        requests.clear();
        this.fetchRequests(statusFilter, false);
        RadioGroup radioGroup = this.getBinding().radioGroup;
        radioGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this));
    }

    /**
     * Returns binding when it is set; before onCreateView it throws IllegalStateException with the
     * lateinit message instead of returning null.
     */
    public final RadioListBinding getBinding() {
        RadioListBinding current = this.binding;
        if (current == null) {
            throw new IllegalStateException("lateinit property binding has not been initialized");
        } else {
            return current;
        }
    }

}
