/*
 * Contract a presenter's view fulfils: toggle loading, supply a Context, report errors.
 */
package com.selretor.currentaffairs.ui.api.view;

import android.content.Context;

public interface IUnixFEMView {

    void enableLoadingBar(Context context, boolean show,String msg);


    Context getContext();

    void onError(String msg);

}
