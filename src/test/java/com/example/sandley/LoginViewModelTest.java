/*
 * Drives LoginViewModel directly against AppTest's test server. Each test makes a request, waits
 * on a LiveData the view model exposes, and then checks its value. The cases are a good login, a
 * wrong password, an unknown meter, and a reset code that sets a new password which then logs in.
 */
package com.example.sandley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.example.sandley.viewmodel.LoginViewModel;

import org.junit.Test;

public class LoginViewModelTest extends AppTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts with empty LiveData.
     * Within one test, the values from an earlier request are still present when the next request
     * is made.
     */
    private final LoginViewModel viewModel = new LoginViewModel();

    @Test
    public void aSeededMeterLogsInWithAToken() {
        viewModel.requestLogin("20190001", "123456");
        waitFor(() -> viewModel.getUser().getValue() != null);
        assertNotNull(viewModel.getUser().getValue().data.token);
        assertEquals(1, viewModel.getUser().getValue().data.meter_type_new);
    }

    @Test
    public void aWrongPasswordGetsTheServersMessageAndAnUnknownMeterItsOwn() {
        viewModel.requestLogin("20190001", "000000");
        waitFor(() -> viewModel.getError().getValue() != null);
        assertNull(viewModel.getUser().getValue());
        assertEquals("密码错误", viewModel.getError().getValue());

        viewModel.requestLogin("99999999", "123456");
        // The error LiveData still holds the wrong-password message here, so a "not null" wait
        // would pass at once. The wait names the unknown-meter message instead.
        waitFor(() -> "表号不存在".equals(viewModel.getError().getValue()));
    }

    @Test
    public void aResetCodeSetsTheNewPasswordThatThenLogsIn() {
        viewModel.requestForgetCode("20190001", "13800000001");
        waitFor(() -> viewModel.getForgetCode().getValue() != null);
        // The code is read back from the test server for the phone number that the forget-code
        // request named.
        String code = server.verifyCode("13800000001");
        viewModel.requestUpdatePassword("20190001", "13800000001", code, "654321");
        waitFor(() -> viewModel.getUpdatePassword().getValue() != null);

        viewModel.requestLogin("20190001", "654321");
        waitFor(() -> viewModel.getUser().getValue() != null);
    }
}
