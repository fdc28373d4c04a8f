package com.renravex.ehome.operations;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.renravex.ehome.AppTest;

/** Setup steps: a company account with its own unit, and sub accounts of that unit; the pages of a screen. */
abstract class Units extends AppTest {

    /** Registers a company account and returns its unit id. */
    static String company(String phone, String name) throws Exception {
        // The SMS request must come first, so codeFor has a code for this phone.
        post("sendSms", null, "phoneNumber", phone, "sendType", "1");
        // The password is always "pw" plus the phone, and the tests sign in with the same.
        post("registerCompany", null, "phone", phone, "validateCode", codeFor(phone), "password", "pw" + phone,
                "againPassword", "pw" + phone, "unitsName", name, "type", "1", "elecType", "1");
        // The unit id is read from userInfo in the login answer.
        return post("login", null, "phone", phone, "password", "pw" + phone).getAsJsonObject("data")
                .getAsJsonObject("userInfo").get("unitId").getAsString();
    }

    /** Registers a sub account of the unit. */
    static void member(String unitId, String phone) throws Exception {
        post("sendSms", null, "phoneNumber", phone, "sendType", "1");
        post("registerChildElectricityCompany", null, "phone", phone, "validateCode", codeFor(phone),
                "password", "pw" + phone, "againPassword", "pw" + phone, "unitId", unitId, "realName", "员工" + phone.substring(9));
    }

    /** The page of that type the screen's pagers made, once made. */
    static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) throws Exception {
        // A one-element array lets the lambda pass out what it found.
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = find(screen.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            // Depth first through child managers, because a pager inside a fragment keeps its
            // pages in that fragment's child manager.
            Fragment in = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (in != null) return in;
        }
        return null;
    }
}
