/*
 * ADD and CONTAINS bind one given collection and take the element later; CLEAR and STREAM take the
 * collection itself as their argument.
 */
package garmetec.convenient_lib.java.u96c6u5408;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Collection methods as commands, conditions and functions, for chaining.
 */
public final class u96c6u5408 {
    
    private u96c6u5408() {
    }
    
    public static <T> u4e00u5143u6307u4ee4<T> ADD(Collection<? super T> 集合) {
        // The boolean from add is dropped, since a command returns nothing.
        return 集合::add;
    }
    
    public static <T> u4e00u5143u6761u4ef6<T> CONTAINS(Collection<? super T> 集合) {
        // contains takes Object, so any T fits.
        return 集合::contains;
    }
    
    public static <T extends Collection<?>> u4e00u5143u6307u4ee4<T> CLEAR() {
        return Collection::clear;
    }
    
    public static <T> u4e00u5143u51fdu6570<Collection<T>, Stream<T>> STREAM() {
        return Collection::stream;
    }
}
