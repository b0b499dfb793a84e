/*
 * Holder of guide state: an ErrorChecker fixed at construction plus nine mutable slot fields. The
 * constructor sets only clientConfig, so every slot starts null until a caller assigns it.
 */
package app.guide.model;

import app.errors.ErrorChecker;
import app.guide.slots.FifthSlotValue;
import app.guide.slots.NinthSlotValue;
import app.guide.slots.SecondSlotValue;
import app.guide.slots.SeventhSlotValue;
import app.guide.slots.SixthSlotValue;
import app.guide.slots.SlotValue;
import app.guide.slots.ThirdSlotValue;

public final class GuideState {
    public final ErrorChecker clientConfig;
    public SixthSlotValue sixthSlot;
    public SeventhSlotValue seventhSlot;
    /**
     * The first, fourth and eighth slots share the base SlotValue type, while the other slots use
     * their own slot classes.
     */
    public SlotValue eighthSlot;
    public NinthSlotValue ninthSlot;
    public FifthSlotValue fifthSlot;
    public ThirdSlotValue thirdSlot;
    public SlotValue fourthSlot;
    public SecondSlotValue secondSlot;
    public SlotValue firstSlot;

    public GuideState(ErrorChecker clientConfig) {
        this.clientConfig = clientConfig;
    }

}
