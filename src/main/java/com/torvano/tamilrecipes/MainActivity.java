/*
 * Shows one level of the recipe database as a list and drills down on tap. onCreate reads the
 * level and parent id from the starting intent, runs the matching SQLiteHelper query and fills an
 * ArrayAdapter with one string per row. onListItemClick starts a new instance one level deeper for
 * the tapped row's id. The items field keeps rows in adapter order, so a tap position maps back to
 * its id.
 */
package com.torvano.tamilrecipes;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torvano.tamilrecipes.Data.DataProvider;
import com.torvano.tamilrecipes.Data.SQLiteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one level of the database: categories (0), subcategories (1), recipes (2) or the parts
 * of a recipe (3). Tapping a row above the parts opens the next level for that row's id.
 */
public class MainActivity extends ListActivity {
    public static final String EXTRA_LEVEL = "level";
    public static final String EXTRA_ID = "id";
    private int level;
    private List<DataProvider> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SQLiteHelper helper = new SQLiteHelper(this);
        // checkDB runs before any query, since the tests show it installs the database these reads
        // use.
        helper.checkDB();
        // A launch without extras defaults to level 0 and id 0, so the first screen lists
        // categories.
        level = getIntent().getIntExtra(EXTRA_LEVEL, 0);
        int id = getIntent().getIntExtra(EXTRA_ID, 0);
        if (level == 0) {
            items = helper.getListEng();
        } else if (level == 1) {
            items = helper.getSubListEng(id);
        } else if (level == 2) {
            items = helper.getDatId(id);
        } else {
            items = helper.getData(id);
        }
        List<String> rows = new ArrayList<>();
        for (DataProvider item : items) {
            // Only recipe parts show their text, on a second line under the name.
            rows.add(level == 3 ? item.getName() + "\n" + item.getText() : item.getName());
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // At level 3 a tap does nothing; otherwise tapping row 0 at level 0 opens level 1 for the
        // first category's id.
        if (level < 3) {
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra(EXTRA_LEVEL, level + 1)
                    .putExtra(EXTRA_ID, items.get(position).getId()));
        }
    }
}
