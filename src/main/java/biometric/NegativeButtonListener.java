package biometric;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

/**
 * Negative button of the biometric prompt: marks the press as pending for the prompt's observer.
 * It may run on the prompt's executor, so the value is posted.
 */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
	public final MutableLiveData<Boolean> pressPending;

	public NegativeButtonListener(MutableLiveData<Boolean> pressPending) {
		this.pressPending = pressPending;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		pressPending.postValue(true);
	}
}
