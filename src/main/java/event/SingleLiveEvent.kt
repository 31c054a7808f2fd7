package event

import androidx.lifecycle.MutableLiveData

/** One-off events of a screen (a confetti burst, a screen to open), posted from any thread to its observer. */
class SingleLiveEvent : MutableLiveData<Any>() {

    fun tryEmit(value: Any): Boolean {
        postValue(value)
        return true
    }
}
