/*
 * Shows the numbers test menu in rows from item_kursimesimit2 and opens one of three number test
 * screens according to the tapped row's position. The row text comes from setList, so its order
 * has to match cases 0, 1 and 2 of the click switch. The intents carry no extras.
 */
package ixmedex.com.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.learnarabic.R;
import ixmedex.com.learnarabicactivities.numrat.TestimMeShkronjaNumratActivity;
import ixmedex.com.learnarabicactivities.numrat.TestimNdegjoQelloNumratActivity;
import ixmedex.com.learnarabicactivities.numrat.TestimSaktePasakteNumratActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuTestimNumratAdapter extends RecyclerView.Adapter<MenuTestimNumratAdapter.MyViewHolder> {

    private List<String> mKursetEMesimit = new ArrayList<>();
    private Context ctx;

    public MenuTestimNumratAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Set only through setAlphabetId and starts at 0.
     */
    private int alphabetId;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kursimesimit2, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String kursimesimitTxt = mKursetEMesimit.get(position);

        holder.mText.setText(kursimesimitTxt);
    }

    public void setAlphabetId(int pos) {
        alphabetId = pos;
    }


    /**
     * Keeps the passed list reference and redraws every row; before the first call, the empty list
     * shows nothing.
     */
    public void setList(List<String> kursetEMesimit) {
        mKursetEMesimit = kursetEMesimit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mKursetEMesimit.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mText;

        public MyViewHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.txt_kursimesimit);

            // One listener is created per holder. It asks for the position on each click, so a
            // recycled holder opens the screen for the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent;
                    int position = getAdapterPosition();

                    // Position 1 opens TestimSaktePasakteNumratActivity. A position of 3 or more,
                    // or -1 when the row has no adapter position, matches no case and nothing
                    // starts.
                    switch (position) {
                        case 0:
                            intent = new Intent(ctx, TestimMeShkronjaNumratActivity.class);
                            ctx.startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(ctx, TestimSaktePasakteNumratActivity.class);
                            ctx.startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(ctx, TestimNdegjoQelloNumratActivity.class);
                            ctx.startActivity(intent);
                            break;
                    }
                }
            });
        }
    }
}
