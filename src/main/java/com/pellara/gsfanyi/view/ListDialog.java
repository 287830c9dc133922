package com.pellara.gsfanyi.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pellara.gsfanyi.entity.LanguageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that lists the languages' titles. A tap hands the listener this dialog and the tapped
 * index; the dialog stays open until the listener dismisses it.
 */
public class ListDialog extends Dialog {
    private final ListView listView;

    public ListDialog(Context context) {
        super(context);
        listView = new ListView(context);
        setContentView(listView);
    }

    public void setItems(List<LanguageModel> items, DialogInterface.OnClickListener listener) {
        List<String> titles = new ArrayList<>();
        for (LanguageModel item : items) {
            titles.add(item.getTitle());
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onClick(this, position));
    }
}
