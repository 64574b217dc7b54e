/*
 * Keeps whether the bottom bar is hidden as observable state, starting as shown. It also hides the
 * soft keyboard for a given window through the application's input method service.
 */
package melnotro.navigation

import android.app.Application
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class NavigationViewModel(application: Application) : AndroidViewModel(application) {
    private val bottomBarHidden = MutableLiveData(false)

    fun hideKeyboard(windowToken: IBinder) {
        getApplication<Application>().getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
    }

    fun bottomBarHiddenState(): LiveData<Boolean> = bottomBarHidden

    /**
     * Assigning value must happen on the main thread; LiveData throws otherwise.
     */
    fun setBottomBarHidden(isHidden: Boolean) {
        bottomBarHidden.value = isHidden
    }
}
