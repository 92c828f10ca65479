package com.garriro.tbapp.detail;

import static com.garriro.tbapp.detail.DetailJobsTest.find;
import static com.garriro.tbapp.detail.DetailJobsTest.openDetail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.Screen;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.view.activity.MainActivity;
import me.devilsen.czxing.view.ScanActivity;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbapp.view.dialog.TbQuantAccountEditDialogFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.widget.BottomBar;

import me.devilsen.czxing.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C1, C5, C6, C9 on the contract detail opened from the market tab. */
@RunWith(RobolectricTestRunner.class)
public class DetailMoreJobsTest {

    static View detail(MainActivity main) {
        return find(main.getSupportFragmentManager().getFragments(), MarketSwitcherFragment.class).getView();
    }

    static <T extends DialogFragment> T dialog(MainActivity main, Class<T> type) {
        Screen.settle(300);
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    static void clickRow(View root, int listId, int row) {
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void c9() {
        MainActivity main = openDetail(true, "T1020100001", "rb2510.SHFE");
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        // watchlist
        detail(main).findViewById(R.id.rl_add).performClick();
        AddOptionalDialogFragment add = dialog(main, AddOptionalDialogFragment.class);
        System.out.println("ADD " + Screen.texts(main) + " dialog " + (add == null ? null : add.getDialog()));
        add.getDialog().findViewById(R.id.btn_make_sure).performClick();
        Screen.settle(300);
        System.out.println("MEMBERS " + TBCustomDataManager.getInstance().getThirdMemberList("自定义行情", "自定义"));
        // pattern: not bound
        detail(main).findViewById(R.id.rl_bind).performClick();
        Screen.settle(500);
        TbQuantAccountEditDialogFragment edit = dialog(main, TbQuantAccountEditDialogFragment.class);
        System.out.println("EDIT " + edit);
        Scanner.setNextResult("pcbind:TBQ-DESK-0001:7F3A9C");
        edit.getDialog().findViewById(R.id.btn_scan).performClick();
        Robolectric.buildActivity(ScanActivity.class, Screen.nextStarted()).setup();
        Screen.settle(4000);
        detail(main).findViewById(R.id.rl_bind).performClick();
        Screen.settle(2000);
        PatternSelectorDialogFragment patterns = dialog(main, PatternSelectorDialogFragment.class);
        System.out.println("PAT " + patterns);
        clickRow(patterns.getDialog().getWindow().getDecorView(), R.id.rv_patter, 0);
        patterns.getDialog().findViewById(R.id.btn_make_sure).performClick();
        Screen.settle(2000);
        System.out.println("PATTRADE " + Screen.texts(main));
        main.onBackPressed();
        Screen.settle(500);
        // trade tab
        bar.getItem(2).performClick();
        Screen.settle(2000);
        System.out.println("TRADE " + Screen.texts(main));
        bar.getItem(1).performClick();
        Screen.settle(500);
        detail(main).findViewById(R.id.rl_search).performClick();
        Screen.settle(500);
        View search = find(main.getSupportFragmentManager().getFragments(), OptionalSearchFragment.class).getView();
        ((EditText) search.findViewById(R.id.edit_search_view)).setText("au");
        Screen.settle(2000);
        RecyclerView list = search.findViewById(R.id.rv_search_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.order).performClick();
        Screen.settle(2000);
        System.out.println("TRADE2 " + bar.getCurrentItemPosition() + Screen.texts(main));
    }
}
