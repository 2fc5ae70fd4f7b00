// Stand-in for the Fuiou pay SDK's AllInstalSmsRes (not served): the answer to an SMS-code request of the instalment flow.
package com.fuiou.pay.http.model;

public class AllInstalSmsRes {
}
