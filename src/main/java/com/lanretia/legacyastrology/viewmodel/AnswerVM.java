package com.lanretia.legacyastrology.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel of the answers screen, which makes its own calls.
 */
public class AnswerVM extends ViewModel {
}
