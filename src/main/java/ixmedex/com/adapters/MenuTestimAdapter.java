/*
 * Shows the test menu for one letter. Rows come from item_kursimesimit2, and a tap opens one of
 * three test screens by position, each carrying alphabetId under the key "alphabetId". Call
 * setAlphabetId before taps happen; the field is read when a row is clicked, not when it is bound.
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
import ixmedex.com.learnarabicactivities.alfabeti.TestimMeShkronjaActivity;
import ixmedex.com.learnarabicactivities.alfabeti.TestimNdegjoQelloActivity;
import ixmedex.com.learnarabicactivities.alfabeti.TestimSaktePasakteActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuTestimAdapter extends RecyclerView.Adapter<MenuTestimAdapter.MyViewHolder> {

    private List<String> mKursetEMesimit = new ArrayList<>();
    private Context ctx;

    public MenuTestimAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Defaults to 0, so without setAlphabetId each test opens with index 0.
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

    /**
     * Stores the index for later clicks without redrawing, since the row text does not use it.
     */
    public void setAlphabetId(int pos) {
        alphabetId = pos;
    }


    /**
     * Replaces the list and redraws all rows; the order of the strings must follow cases 0 to 2 of
     * the click switch.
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

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent;
                    int position = getAdapterPosition();

                    // For example, alphabetId 5 and a tap on row 1 start
                    // TestimSaktePasakteActivity with alphabetId 5. A position other than 0, 1 or
                    // 2, including -1 for a removed row, starts nothing.
                    switch (position) {
                        case 0:
                            intent = new Intent(ctx, TestimMeShkronjaActivity.class);
                            intent.putExtra("alphabetId", alphabetId);
                            ctx.startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(ctx, TestimSaktePasakteActivity.class);
                            intent.putExtra("alphabetId", alphabetId);
                            ctx.startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(ctx, TestimNdegjoQelloActivity.class);
                            intent.putExtra("alphabetId", alphabetId);
                            ctx.startActivity(intent);
                            break;
                    }
                }
            });
        }
    }
}
