package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;

import java.util.stream.Stream;

/**
 提供配方记录的面板功能。
 */
public interface u8bb0u5f55u529fu80fd extends u9762u677fu529fu80fd {
    /**
     获取配方记录。
     */
    Stream<? extends u914du65b9u8bb0u5f55> 记录(boolean 全部);
}
