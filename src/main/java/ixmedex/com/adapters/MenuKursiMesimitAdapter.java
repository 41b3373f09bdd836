/*
 * Drives the top lesson menu: a list of titles where the first row uses its own layout and the
 * rest share another. A tap on row 0 to 5 opens a fixed screen for that row. The strings passed to
 * setList must be in the same order as the switch in the click handler, since the title text and
 * the opened screen are linked only by position.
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
import ixmedex.com.learnarabicactivities.RregullapiksimitActivity;
import ixmedex.com.learnarabicactivities.ShkronjatKuranitAcitivity;
import ixmedex.com.learnarabicactivities.ShkronjatmeshkurtesaAcitivity;
import ixmedex.com.learnarabicactivities.Sqarimeshtese;
import ixmedex.com.learnarabicactivities.alfabeti.AlfabetiActivity;
import ixmedex.com.learnarabicactivities.numrat.NumratMenuActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuKursiMesimitAdapter extends RecyclerView.Adapter<MenuKursiMesimitAdapter.MyViewHolder> {

    private List<String> mKursetEMesimit = new ArrayList<>();
    private Context ctx;
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; only the fact
     * that they differ matters.
     */
    private static final int LAYOUT_ONE = 0;
    private static final int LAYOUT_TWO = 1;

    public MenuKursiMesimitAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Any type other than LAYOUT_ONE falls to the shared layout; both layouts need a TextView
        // with id txt_kursimesimit, because MyViewHolder looks it up in either.
        if (viewType == LAYOUT_ONE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kursimesimit1, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kursimesimit, parent, false);
        }

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String kursimesimitTxt = mKursetEMesimit.get(position);

        holder.mText.setText(kursimesimitTxt);
    }

    /**
     * Keeps the given list reference and tells RecyclerView that all rows may have changed, which
     * also re-runs getItemViewType for each row.
     */
    public void setList(List<String> kursetEMesimit) {
        mKursetEMesimit = kursetEMesimit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mKursetEMesimit.size();
    }

    /**
     * Only position 0 gets LAYOUT_ONE; with a list of 6 titles, row 0 is inflated from
     * item_kursimesimit1 and rows 1 to 5 from item_kursimesimit.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return LAYOUT_ONE;
        } else {
            return LAYOUT_TWO;
        }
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

                    // Positions without a case do nothing. These include 6 or higher in a longer
                    // list, and -1 when the row has no adapter position.
                    switch (position) {
                        case 0:
                            intent = new Intent(ctx, AlfabetiActivity.class);
                            ctx.startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(ctx, NumratMenuActivity.class);
                            ctx.startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(ctx, RregullapiksimitActivity.class);
                            ctx.startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(ctx, ShkronjatKuranitAcitivity.class);
                            ctx.startActivity(intent);
                            break;
                        case 4:
                            intent = new Intent(ctx, ShkronjatmeshkurtesaAcitivity.class);
                            ctx.startActivity(intent);
                            break;
                        case 5:
                            intent = new Intent(ctx, Sqarimeshtese.class);
                            ctx.startActivity(intent);
                            break;
                    }
                }
            });
        }
    }
}
