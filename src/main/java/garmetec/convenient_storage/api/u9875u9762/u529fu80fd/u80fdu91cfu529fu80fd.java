/*
 * Adapts a panel feature to Forge's IEnergyStorage, mapping extraction and insertion onto 取出 and
 * 存入 and reporting the stored amount from 能量().
 */
package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.java.u5de5u5177.u53efu53d8u6574u6570;

import net.minecraftforge.energy.IEnergyStorage;

/**
 以{@link u53efu53d8u6574u6570}存储能量的面板功能。
 */
public interface u80fdu91cfu529fu80fd extends IEnergyStorage,u9762u677fu529fu80fd {
    /**
     存入能量。
     */
    void 存入(int 数量);

    /**
     取出能量，返回取出的数量。
     */
    int 取出(int 数量);

    /**
     当前能量。
     */
    u53efu53d8u6574u6570 能量();

    @Override
    default boolean canExtract() {
        return true;
    }

    @Override
    default boolean canReceive() {
        return true;
    }

    @Override
    default int extractEnergy(int 能量,boolean 模拟) {
        // A simulated extract of 50 with 30 stored returns 30; a real one returns whatever 取出
        // reports.
        return 模拟 ? Math.min(getEnergyStored(),能量) : 取出(能量);
    }

    default int getEnergyStored() {
        return 能量().intValue();
    }

    default int getMaxEnergyStored() {
        return Integer.MAX_VALUE;
    }

    @Override
    default int receiveEnergy(int 能量,boolean 模拟) {
        // Reports the full amount as accepted even when simulating; only a real transfer calls 存入.
        if(!模拟) 存入(能量);
        return 能量;
    }
}
