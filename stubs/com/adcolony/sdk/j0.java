// Stand-in for the AdColony SDK's message listener (an ad service): receives one controller message.
package com.adcolony.sdk;

import valvovia.shared.EventSender2;

public interface j0 {
    void a(EventSender2 msg);
}
