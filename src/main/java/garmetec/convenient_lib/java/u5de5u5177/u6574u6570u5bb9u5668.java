/*
 * Stores one int that 设置 overwrites and getAsInt returns, so it serves wherever an IntSupplier is
 * taken.
 */
package garmetec.convenient_lib.java.u5de5u5177;

import java.util.function.IntSupplier;

/**
 * A mutable int, zero until set.
 */
public class u6574u6570u5bb9u5668 implements IntSupplier {
    
    private int 值;
    
    public void 设置(int 值) {
        this.值 = 值;
    }
    
    @Override
    public int getAsInt() {
        return 值;
    }
}
