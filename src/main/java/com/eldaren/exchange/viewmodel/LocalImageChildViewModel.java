package com.eldaren.exchange.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;

/**
 * LocalImageChildActivity fills its list itself from ResourseManage; this model only backs the
 * action bar.
 */
public class LocalImageChildViewModel extends ViewModel {
}
