/*
 * Zero-argument callback that drives passbook paging on the view model, choosing its behavior from
 * the which code fixed at construction. Codes 0 and 1 reset the paginator and then launch a
 * PassbookPageLoader in the view model's scope. Every other code asks the view model for its next
 * page.
 */
package passbook;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PassbookActionLambda implements Function0 {
    public final int which;
    public final PassbookViewModel viewModel;

    public PassbookActionLambda(PassbookViewModel passbookViewModel, int i) {
        this.which = i;
        this.viewModel = passbookViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                PassbookViewModel passbookViewModel = this.viewModel;
                // The reset finishes synchronously before the launch, so the loader always starts
                // against a cleared paginator. Reversing the order could let the loader see the
                // old paging state.
                passbookViewModel.paginator.reset();
                BuildersKt.launch(ViewModelKt.getViewModelScope(passbookViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PassbookPageLoader(passbookViewModel, 0, true, null));
                return Unit.INSTANCE;
            case 1:
                PassbookViewModel passbookViewModel2 = this.viewModel;
                passbookViewModel2.paginator.reset();
                BuildersKt.launch(ViewModelKt.getViewModelScope(passbookViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PassbookPageLoader(passbookViewModel2, 0, true, null));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.loadNextPage();
                return Unit.INSTANCE;
            default:
                this.viewModel.loadNextPage();
                return Unit.INSTANCE;
        }
    }
}
