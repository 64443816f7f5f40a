// Stand-in for the outside com.svkj.basemvvm library: the view model base of its activities and fragments.
package com.svkj.basemvvm.base;

import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
