/*
 * Robolectric tests of the app's dependency wiring. The first test hosts a Screen fragment holding
 * a "trx" argument and takes several view models from it. It checks that they share the app's
 * singletons, that the fragment's view model component points back to the application component,
 * and that the argument reaches every view model through its SavedStateHandle. The second test
 * checks that adding the same fragment to a second activity throws.
 */
package app.hilt

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.fentadex.myfin.MyFinApplication
import com.fentadex.myfin.base.objects.MyFinTransaction
import com.fentadex.myfin.closed.PrivateViewModel
import com.fentadex.myfin.open.login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import transactions.TransactionDetailsViewModel

/** The app's own wiring: one singleton component, view models built by ProviderSwitch, fragment checks. */
@RunWith(RobolectricTestRunner::class)
class HiltWiringTest {
    class Host : AppCompatActivity()
    class Screen : HiltFragment()
    /**
     * Plain takes only a SavedStateHandle, to show that a view model with no repository still
     * receives the fragment's arguments.
     */
    class Plain(val handle: SavedStateHandle) : ViewModel()

    /**
     * Each call builds a new activity and adds the fragment without a view; commitNow attaches it
     * before returning.
     */
    private fun host(fragment: Fragment) = Robolectric.buildActivity(Host::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
    }

    @Test
    fun keyedViewModelsGetTheAppSingletonsAndTheirHandle() {
        val app = ApplicationProvider.getApplicationContext<MyFinApplication>()
        val component = app.component
        val trx = MyFinTransaction(7, 0, "1.00", "E", "x", null, null, null, null, null, null, null, null, false)
        val screen = Screen().apply { arguments = bundleOf("trx" to trx) }
        host(screen)
        val provider = ViewModelProvider(screen)
        val login = provider[LoginViewModel::class.java]
        val private = provider[PrivateViewModel::class.java]
        // Both repositories must hold the very same userData, the instance the component's
        // providerPrefs yields.
        assertSame(login.repository.userData, private.repository.userData)
        assertSame(component.providerPrefs.get(), login.repository.userData)
        assertSame(component, (screen.c() as ViewModelComponentImpl).component.singletonC)
        assertSame(component, app.component)
        assertEquals(trx, provider[TransactionDetailsViewModel::class.java].transaction)
        assertEquals(trx, provider[Plain::class.java].handle.get<MyFinTransaction>("trx"))
    }

    @Test
    fun fragmentAttachedAgainElsewhereFails() {
        val screen = Screen()
        // Removing the fragment first lets the second add reach onAttach, where the different
        // activity context makes it throw.
        host(screen).supportFragmentManager.beginTransaction().remove(screen).commitNow()
        val error = assertThrows(IllegalStateException::class.java) { host(screen) }
        assertEquals("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", error.message)
    }
}
