// Stand-in for the AdColony SDK's reward (an ad service): read from the reward message.
package com.adcolony.sdk;

import valvovia.shared.EventSender2;

public class AdColonyReward {
    public final String name;
    public final int amount;
    public final boolean success;

    public AdColonyReward(EventSender2 msg) {
        name = msg.data.getString("reward_name");
        amount = msg.data.getInt("reward_amount");
        success = msg.data.getBoolean("success");
    }
}
