/*
 * Abstract activity base that, on creation, caches the App object and opens the private
 * "uporder_pref" preferences file, so subclasses can use both once super.onCreate has run.
 */
package com.norretix.didpro.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.norretix.didpro.App;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {

    App mApp;
    SharedPreferences sharedPreferences;
    @Override protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mApp = ((App) getApplication());
        sharedPreferences = mApp.getSharedPreferences("uporder_pref", MODE_PRIVATE);

    }
}
