package passbook;

import V3.l0_2;

import androidx.lifecycle.c0_2;

import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;

import n4.a_2;
import z4.J_2;

public final class PassbookActionLambda implements a_2 {
    public final int which;
    public final PassbookViewModel viewModel;

    public PassbookActionLambda(PassbookViewModel passbookViewModel, int i) {
        this.which = i;
        this.viewModel = passbookViewModel;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 both reload from the first page. Case 2 and any other value fetch the next
        // page.
        switch (this.which) {
            case 0:
                PassbookViewModel passbookViewModel = this.viewModel;
                // The reset must come before the launch so the loader starts from page 0 on a
                // cleared paginator.
                passbookViewModel.paginator.reset();
                J_2.m(c0_2.a(passbookViewModel), null, null, new PassbookPageLoader(passbookViewModel, 0, true, null), 3);
                return l0_2.a;
            case 1:
                PassbookViewModel passbookViewModel2 = this.viewModel;
                passbookViewModel2.paginator.reset();
                J_2.m(c0_2.a(passbookViewModel2), null, null, new PassbookPageLoader(passbookViewModel2, 0, true, null), 3);
                return l0_2.a;
            case 2:
                this.viewModel.loadNextPage();
                return l0_2.a;
            default:
                this.viewModel.loadNextPage();
                return l0_2.a;
        }
    }
}
