/*
 * Shows a list of ItemsAbonos in a RecyclerView, one card per item with a document label and two
 * amounts. Long presses are reported to the caller by adapter position. The adapter keeps the
 * caller's list as given, so count and binding always follow that list. Changes to it appear only
 * after the adapter is notified. Each holder looks up its three text views once and is rebound
 * whenever RecyclerView reuses it for another item.
 */
package com.lannovik.myposmaya.rvadaptadores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovik.myposmaya.R;
import com.lannovik.myposmaya.utils.ItemsAbonos;

import java.util.List;

public class AbonosAdapter extends RecyclerView.Adapter<AbonosAdapter.AbonosAdapterHolder> {

    private List<ItemsAbonos> items;
    private OnItemLongClickListener itemLongClickListener;

    public AbonosAdapter(List<ItemsAbonos> items, OnItemLongClickListener itemLongClickListener) {
        this.items = items;
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public AbonosAdapter.AbonosAdapterHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_abonos_cardview, viewGroup, false);
        return new AbonosAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(AbonosAdapter.AbonosAdapterHolder abonosAdapterHolder, int i) {
        abonosAdapterHolder.bind(items.get(i),itemLongClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemLongClickListener{
        boolean onItemLongClicked(int position);
    }

    /**
     * The holder is a static nested class, so it holds no reference to the adapter and receives
     * the listener through bind.
     */
    public static class AbonosAdapterHolder extends RecyclerView.ViewHolder{

        private TextView documento;
        private TextView abonoCafe;
        private TextView abonoRepr;

        public AbonosAdapterHolder(View itemView) {
            super(itemView);

            documento = itemView.findViewById(R.id.textView_no_documento_item_view);
            abonoCafe = itemView.findViewById(R.id.textView_abono_cafe_view);
            abonoRepr = itemView.findViewById(R.id.textView_abono_repr_view);
        }

        public void bind(final ItemsAbonos itemsAbonos, final OnItemLongClickListener listener){
            documento.setText(itemsAbonos.getDocumento());
            // Double.toString prints amounts without currency or fixed decimals. For example, 10
            // shows as "10.0" and 12.5 as "12.5".
            abonoCafe.setText(Double.toString(itemsAbonos.getAbonoCafe()));
            abonoRepr.setText(Double.toString(itemsAbonos.getAbonoRepr()));

            // Setting a new listener on each bind replaces the one from the holder's previous
            // item.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The position is read when the press happens, not when the item was bound, so
                    // it follows later moves. It can be NO_POSITION (-1) during a layout change.
                    // The listener's result is ignored and the press is always consumed.
                    listener.onItemLongClicked(getAdapterPosition());
                    return true;
                }
            });
        }
    }
}
