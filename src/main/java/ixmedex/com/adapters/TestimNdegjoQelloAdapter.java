/*
 * Feeds a RecyclerView with one row per answer string. Each holder inflates item_testimndegjoqello
 * and looks up its text, button and tick views once. The list starts empty, so the view shows no
 * rows until setListOfLetters supplies one.
 */
package ixmedex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.learnarabic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer rows of the listening quiz. The screen handles the taps; binding a row for a new question
 * takes away the verdict of the last one.
 */
public class TestimNdegjoQelloAdapter extends RecyclerView.Adapter<TestimNdegjoQelloAdapter.MyViewHolder> {

    private List<String> mListOfLetters = new ArrayList<>();
    private Context ctx;

    public TestimNdegjoQelloAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimndegjoqello, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Rows are recycled from one question to the next, so each bind restores the neutral
        // button background and hides the tick. Without these two lines a reused row would still
        // show the mark set for an earlier answer.
        holder.mText.setText(mListOfLetters.get(position));
        holder.mButton.setBackgroundResource(R.drawable.button_answer);
        holder.mRight.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores the given list by reference; notifyDataSetChanged rebinds all rows.
     */
    public void setListOfLetters(List<String> listOfLetters) {
        mListOfLetters = listOfLetters;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must not be null here, because setListOfLetters stores whatever it is given.
        return mListOfLetters.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mText;
        ImageView mButton;
        ImageView mRight;

        public MyViewHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.txt_answer);
            mButton = itemView.findViewById(R.id.img_btnn);
            mRight = itemView.findViewById(R.id.img_right);
        }
    }
}
