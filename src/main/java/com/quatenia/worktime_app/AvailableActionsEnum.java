/*
 * Lists the LED states a caller can request, each holding a string equal to its own constant name,
 * which the LED module uses as its lookup key.
 */
package com.quatenia.worktime_app;

public enum AvailableActionsEnum {
    
    IDLE("IDLE"),
    ACTIVE("ACTIVE"),
    ACTION("ACTION"),
    
    LOCKED_ACTION("LOCKED_ACTION"),
    SUCCESS("SUCCESS"),
    ERROR("ERROR"),

    OFF("OFF"),
    ON("ON");
    

    private final String value;

    AvailableActionsEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans every constant and returns null, not an exception, for unknown or null input.
     */
    public static AvailableActionsEnum getEnumByValue(String value) {
        for (AvailableActionsEnum action : AvailableActionsEnum.values()) {
            if (action.getValue().equals(value)) {
                return action;
            }
        }
        return null;
    }
}
