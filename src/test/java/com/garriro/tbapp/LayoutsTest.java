package com.garriro.tbapp;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every screen's layout inflates through its ViewBinding class inside an AppCompat activity. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        File dir = new File("target/classes/com/garriro/tbapp/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            String name = "com.garriro.tbapp.databinding." + file.replace(".class", "");
            Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class);
            count++;
            try {
                inflate.invoke(null, inflater);
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(count + " bindings", "[]", failures.toString());
    }
}
