/*
 * Forwards each click on the attached view to AgreementReturnStub.handleClick with the stub given
 * at construction; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import agreement.AgreementReturnStub;

public final class AgreementReturnClickListener implements View.OnClickListener {
    private AgreementReturnStub stub;

    public AgreementReturnClickListener(AgreementReturnStub agreementReturnStub) {
        this.stub = agreementReturnStub;
    }

    @Override
    public final void onClick(View view) {
        AgreementReturnStub.handleClick(this.stub);
    }
}
