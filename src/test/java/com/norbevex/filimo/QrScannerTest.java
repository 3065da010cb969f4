package com.norbevex.filimo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.norbevex.filimo.features.QrScannerActivity;

import org.junit.Test;

/** The QR scanner screen: nothing in this version opens it or says what it scans; it opens, injected. */
public class QrScannerTest extends ProgramTest {

    @Test
    public void qrScannerOpens() {
        Activity scanner = start(new Intent(app(), QrScannerActivity.class));
        assertTrue(scanner.getWindow().getDecorView().isShown());
    }
}
