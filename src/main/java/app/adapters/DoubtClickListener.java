/*
 * Opens exam_Doubts for an answer row, passing the row's position, publisher name and question as
 * extras. Nothing happens when the adapter has no listener or the captured position is
 * NO_POSITION. The listener is only checked here, never called.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.milador.fillformonline.exam_Doubts;
import model.AnswerModel;

public final class DoubtClickListener implements View.OnClickListener {
    public final AnswerAdapter adapter;
    public final int position;
    public final AnswerModel item;

    public DoubtClickListener(AnswerAdapter adapter, int position, AnswerModel item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if(adapter.listener!=null && position!=RecyclerView.NO_POSITION){

            String question =item.question;
            String publisherName = item.publisherName;

            Intent i =
                    new Intent(adapter.context,
                            exam_Doubts.class);
            i.putExtra("position",position);
            i.putExtra("publisherName", publisherName);
            i.putExtra("quesask", question);
            adapter.context.startActivity(i);

        }
    }
}
